package stubserver;

/** The stand-in server's paths for exam-centre masters, barcodes, pending data and reports. */
class CentreApi {
    CentreApi(StubServer server) {
    }
}
