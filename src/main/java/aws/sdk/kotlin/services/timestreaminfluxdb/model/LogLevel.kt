/*
 * Maps lower-case log level strings to three singletons by exact match, so "DEBUG" becomes
 * SdkUnknown("DEBUG"). values() lists only the three known levels.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

public sealed class LogLevel {
    public abstract val value: kotlin.String

    public data object Debug : LogLevel() {
        override val value: kotlin.String = "debug"
    }

    public data object Info : LogLevel() {
        override val value: kotlin.String = "info"
    }

    public data object Error : LogLevel() {
        override val value: kotlin.String = "error"
    }

    /**
     * Keeps the raw text, so value still returns exactly what fromValue was given.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LogLevel()

    public companion object {
        public fun fromValue(value: kotlin.String): LogLevel = when (value) {
            "debug" -> Debug
            "info" -> Info
            "error" -> Error
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LogLevel> = listOf(Debug, Info, Error)
    }
}
