package stubserver;

/** The stand-in server's paths for physical inspection of colleges. */
class InspectionApi {
    InspectionApi(StubServer server) {
    }
}
