package stubserver;

/** The stand-in server's paths for mapping colleges to users. */
class MappingApi {
    MappingApi(StubServer server) {
    }
}
