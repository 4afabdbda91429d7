package cgg.gov.in.tsbiecentersinfo.beanmodule;

/**
 * Request holder kept by the grievance form. The form builds each request body as a JSON object
 * itself, so this carries no fields.
 */
public class APIRequest {
}
