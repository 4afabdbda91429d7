package stubserver;

/** The stand-in server's paths for citizen lookups: hall tickets and centre codes. */
class CitizenApi {
    CitizenApi(StubServer server) {
    }
}
