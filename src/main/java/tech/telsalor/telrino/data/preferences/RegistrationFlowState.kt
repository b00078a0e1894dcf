/*
 * Lists fixed registration flow states; declaration order sets each constant's ordinal value.
 */
package tech.telsalor.telrino.data.preferences

enum class RegistrationFlowState {
    NOSTATE,
    NEWPREGNANCY,
    NEWSIGNUPBABY,
    PREGNANCYBORNBABY,
    ADDNEWBABY,
    ADDTODDLER,
    CORPORATE_ONBOARDING_COMPLETE,
    LINK_CORPORATE_MEMBERSHIP,
}
