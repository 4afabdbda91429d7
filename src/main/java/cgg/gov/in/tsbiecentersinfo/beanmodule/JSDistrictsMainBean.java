package cgg.gov.in.tsbiecentersinfo.beanmodule;

/**
 * Reply type of getAllDistricts (CollegesMappingInfo/getDistrictsInfo). Nothing in the tree reads
 * it yet, so it has no members; its reader is to add the ones it uses.
 */
public class JSDistrictsMainBean {
}
