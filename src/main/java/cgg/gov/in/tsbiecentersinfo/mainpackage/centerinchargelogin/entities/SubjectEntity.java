package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities;

/**
 * Element type of the subject lists that SubjectsConverter turns into JSON text and back, and that
 * SubjectsAdapter holds. Neither reads a member of it.
 */
public class SubjectEntity {
}
