package app.util

object Preconditions {
    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if `reference` is null
     */
    @JvmStatic
    fun <T : Any?> checkNotNull(reference: T?, message: String): T {
        // Null is the only rejected value; any non-null reference, including an empty string or
        // zero, is returned unchanged.
        if (reference == null) {
            throw NullPointerException(message)
        }
        return reference
    }
}
