/*
 * Single callback delivering an integer subject count to its implementer.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

public interface DateSubjectInterface {
    void subjectsCount(int count);
}
