package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Orders exam dates written dd/MM/yyyy from the earliest to the latest. A text that is not such a
 * date (the spinner's "Select Date" placeholder) sorts before every date, so it stays at index 0.
 */
public class StringDateComparator implements Comparator<String> {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    @Override
    public int compare(String first, String second) {
        Date firstDate = parse(first);
        Date secondDate = parse(second);
        if (firstDate == null || secondDate == null) {
            if (firstDate == null && secondDate == null) {
                return 0;
            }
            return firstDate == null ? -1 : 1;
        }
        return firstDate.compareTo(secondDate);
    }

    private Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            dateFormat.setLenient(false);
            return dateFormat.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
