package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The stand-in server's paths for citizen lookups: a hall ticket (getHTInfo) and a centre code
 * (getCenterDetails), answered from the hall tickets and centres of data/citizen.json, and the
 * centres' photos (files under data/photos/centres).
 */
class CitizenApi {

    private final StubServer server;

    CitizenApi(StubServer server) {
        this.server = server;
        server.route("CentersInfo/getHTInfo", this::getHTInfo);
        server.route("CentersInfo/getCenterDetails", this::getCenterDetails);
        // Each centre's photo is a file of the data folder, served at the path the data names.
        for (JsonElement e : server.data("citizen").getAsJsonArray("centres")) {
            server.routeFile(e.getAsJsonObject().get("photo").getAsString());
        }
    }

    /** The entry of the data file's array whose field has the value (case-insensitive), or null. */
    private JsonObject find(String array, String field, String value) {
        for (JsonElement e : server.data("citizen").getAsJsonArray(array)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(field).getAsString().equalsIgnoreCase(value)) return o;
        }
        return null;
    }

    /** The centre's fields under the keys HallTicketBean and CenterCodeBasedBean share. */
    private static void putCentre(Map<String, Object> reply, JsonObject centre, StubServer.Request r) {
        reply.put("CenterCode", centre.get("code").getAsString());
        reply.put("CenterName", centre.get("name").getAsString());
        reply.put("CenterAddress", centre.get("address").getAsString());
        reply.put("CenterLatLong", centre.get("coordinates").getAsString());
        String photo = centre.get("photo").getAsString();
        // A photo path is served by this server, as the host the app reached it by.
        String host = r.header("Host");
        reply.put("CenterPhoto", photo.contains("://") || host.isEmpty() ? photo : "http://" + host + "/" + photo);
    }

    /**
     * A student's details and centre by hall ticket number; the date of birth (dd/MM/yyyy) must
     * match when one is sent. An unknown hall ticket is answered "200" without a Name, which the
     * screen reads as no data.
     */
    private Object getHTInfo(StubServer.Request r) {
        String hallTicket = r.param("hallticketno").trim();
        JsonObject ticket = hallTicket.isEmpty() ? null : find("hallTickets", "hallticketno", hallTicket);
        if (ticket == null) {
            Map<String, Object> reply = LoginApi.status("200", "No data found for hall ticket " + hallTicket);
            for (String key : new String[]{"Name", "DoB", "Gender", "Group", "CenterCode", "CenterName",
                    "CenterAddress", "CenterLatLong", "CenterPhoto"}) {
                reply.put(key, null);
            }
            return reply;
        }
        String dob = r.param("dob").trim();
        if (!dob.isEmpty() && !dob.equals(ticket.get("dob").getAsString())) {
            return LoginApi.status("201", "Date of birth does not match the hall ticket");
        }
        JsonObject centre = find("centres", "code", ticket.get("centre").getAsString());
        Map<String, Object> reply = LoginApi.status("200", "Success");
        reply.put("Name", ticket.get("name").getAsString());
        reply.put("DoB", ticket.get("dob").getAsString());
        reply.put("Gender", ticket.get("gender").getAsString());
        reply.put("Group", ticket.get("group").getAsString());
        putCentre(reply, centre, r);
        return reply;
    }

    /** A centre's name, address, coordinates and photo by its code. */
    private Object getCenterDetails(StubServer.Request r) {
        String code = r.param("centerCode").trim();
        JsonObject centre = code.isEmpty() ? null : find("centres", "code", code);
        if (centre == null) return LoginApi.status("201", "Invalid Center Code");
        Map<String, Object> reply = LoginApi.status("200", "Success");
        putCentre(reply, centre, r);
        return reply;
    }
}
