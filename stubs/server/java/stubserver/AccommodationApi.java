package stubserver;

/** The stand-in server's paths for college accommodation photos. */
class AccommodationApi {
    AccommodationApi(StubServer server) {
    }
}
