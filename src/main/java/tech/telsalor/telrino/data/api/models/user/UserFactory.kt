/*
 * Supplies ready-made auth and register requests for a given email, with every other field set to
 * a fixed value.
 */
package tech.telsalor.telrino.data.api.models.user

/**
 * Builds requests filled with fixed placeholder values.
 */
class UserFactory {
    companion object {
        fun userAuthRequest(email: String): IUserAuthRequest {
            return IUserAuthRequest(email, "password")
        }

        fun userRegisterRequest(email: String): IUserRegisterRequest {
            // Arguments follow constructor order: names "first" and "last", metric units on,
            // country id 1, then empty Google and Facebook ids.
            return IUserRegisterRequest(email, "first", "last", true, 1, "password", "", "")
        }
    }
}
