package stubserver;

/** The stand-in server's paths for citizen grievances. */
class GrievanceApi {
    GrievanceApi(StubServer server) {
    }
}
