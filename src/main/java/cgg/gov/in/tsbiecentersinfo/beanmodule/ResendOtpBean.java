package cgg.gov.in.tsbiecentersinfo.beanmodule;

/**
 * Reply type of an endpoint whose reply nothing reads, so it maps no keys.
 */
public class ResendOtpBean {
}
