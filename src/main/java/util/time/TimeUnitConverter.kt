package util.time

open class TimeUnitConverter {
    companion object Static {
        @JvmStatic
        fun convert(amount: Double, sourceUnit: TimeUnitSpec, targetUnit: TimeUnitSpec): Double {
            // Multiplies when one source unit is a whole number of target units, divides otherwise
            val length = targetUnit.unit.convert(1, sourceUnit.unit)
            // Example: seconds to milliseconds gives 1000, so 2.5 becomes 2500; milliseconds to
            // seconds gives 0, so 2500 is divided by 1000.
            return if (length > 0) amount * length else amount / sourceUnit.unit.convert(1, targetUnit.unit)
        }
    }
}
