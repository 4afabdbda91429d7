/*
 * Lets Room keep a list of SubjectEntity in one column: Gson writes the list as a JSON string, and
 * reads it back into a list when a row is loaded.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.converters;

import androidx.room.TypeConverter;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.SubjectEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SubjectsConverter {
    @TypeConverter
    public static List<SubjectEntity> stringToSubject(String json) {
        // The anonymous TypeToken keeps the element type, so Gson builds SubjectEntity objects
        // rather than generic maps.
        return new Gson().fromJson(json, new TypeToken<List<SubjectEntity>>(){}.getType());
    }

    @TypeConverter
    public static String subjectToString(List<SubjectEntity> subjects) {
        return new Gson().toJson(subjects, new TypeToken<List<SubjectEntity>>(){}.getType());
    }
}
