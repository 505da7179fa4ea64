/*
 * Declares one no-argument hook, afterDelay, for implementers to run.
 */
package tfe.mobilesoft.alphabet.russian.interfaces

interface DelayCallback {
    fun afterDelay()
}
