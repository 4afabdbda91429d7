package stubserver;

/** The stand-in server's paths for officer sign-in: isLoginExists, citizenLogin, OTP, MPIN, passwords (data: officers.json). */
class LoginApi {
    LoginApi(StubServer server) {
    }
}
