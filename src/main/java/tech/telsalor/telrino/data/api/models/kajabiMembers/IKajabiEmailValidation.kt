/*
 * Response flags from an email check; Gson matches these snake_case property names directly.
 */
package tech.telsalor.telrino.data.api.models.kajabiMembers

data class IKajabiEmailValidation(
    val email_valid: Boolean,
    val user_owns_course: Boolean,
    val account_created: Boolean
)
