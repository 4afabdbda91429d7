/*
 * Callbacks delivering a list of AddedListEntity rows, with a separate entry point for the CS
 * variant of the same list.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;

import java.util.List;

public interface AddedListInterface {
    void getAddedList(List<AddedListEntity> addedListEntityList);
    void getAddedListCS(List<AddedListEntity> addedListEntityList);
}
