package cgg.gov.in.tsbiecentersinfo.beanmodule;

/**
 * Reply type of getVersion (VersionInfo/getVersionsInfo). Nothing in the tree reads it yet, so it
 * has no members; its reader is to add the ones it uses (its items are presumably Version_InfoBean).
 */
public class VersionInfoMainBean {
}
