/*
 * Holds one check that passes the given text and a 30-element zero vector to f_2.f, and reports
 * whether the first returned string differs from "none".
 */
package app.integrity

import m9.f_2
import x9.a_2

object IntegrityChecker {
    var initialized = false
    var enabled = false

    // Runs the integrity model on the text; any result other than "none" counts as flagged
    fun isIntegrityValid(enableString: String?): Boolean {
        if (a_2.b(this)) {
            return false
        }
        try {
            var result: String? = null
            if (!a_2.b(this)) {
                try {
                    val prediction = f_2.f(
                        f_2.a_2.MTML_INTEGRITY_DETECT,
                        arrayOf(FloatArray(30) { 0f }),
                        arrayOf(enableString)
                    )
                    // A null prediction counts as "none" and gives false. If the call throws,
                    // result stays null, so the comparison below returns true.
                    result = prediction?.get(0) ?: "none"
                } catch (e: Throwable) {
                    a_2.a(
                        this,
                        e
                    )
                }
            }
            return "none" != result
        } catch (e: Throwable) {
            a_2.a(
                this,
                e
            )
            return false
        }
    }
}
