/*
 * Constant integer ids, zero upward, one per binding name, starting with _all.
 */
package cgg.gov.in.tsbiecentersinfo;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int examDates = 2;

  public static final int viewModel = 3;
}
