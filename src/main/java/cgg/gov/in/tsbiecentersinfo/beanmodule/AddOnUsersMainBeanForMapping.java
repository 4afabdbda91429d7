package cgg.gov.in.tsbiecentersinfo.beanmodule;

/**
 * Reply type of getaddOnusers (CentersInfo/viewAddOnUsers?username=&desigcode=). Nothing in the
 * tree reads it yet, so it has no members; its reader is to add the ones it uses, with the keys
 * of UsersMainBeanForJSMapping (same endpoint).
 */
public class AddOnUsersMainBeanForMapping {
}
