// Stand-in for the runtime's time package: an instant kept as whole seconds since the Unix epoch.
package aws.smithy.kotlin.runtime.time

import java.math.RoundingMode

public class Instant private constructor(public val epochSeconds: Long) {
    public companion object {
        // From decimal seconds since the Unix epoch: "60" is one minute past it.
        public fun fromEpochSeconds(str: String): Instant = Instant(str.toBigDecimal().setScale(0, RoundingMode.FLOOR).toLong())
    }
}
