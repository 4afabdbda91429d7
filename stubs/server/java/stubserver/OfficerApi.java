package stubserver;

/** The stand-in server's paths for officer home and exam-centre information. */
class OfficerApi {
    OfficerApi(StubServer server) {
    }
}
