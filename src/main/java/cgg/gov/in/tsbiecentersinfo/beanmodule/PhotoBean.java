package cgg.gov.in.tsbiecentersinfo.beanmodule;

/**
 * Reply type of getPhoto (CentersInfo/getCenterDetails, the endpoint CenterCodeBasedBean also
 * reads). Nothing in the tree reads it, so it has no members; a reader would add them with the
 * keys of CenterCodeBasedBean.
 */
public class PhotoBean {
}
