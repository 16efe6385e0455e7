/*
 * Maps lifecycle status strings to twelve singleton values and back. Any text it does not
 * recognise falls back to SdkUnknown, so an unfamiliar status is kept rather than causing a
 * failure. fromValue compares exact, case-sensitive strings. Every known literal equals its
 * object's value, so fromValue(s).value == s for any s.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

public sealed class Status {
    public abstract val value: kotlin.String

    public data object Creating : Status() {
        override val value: kotlin.String = "CREATING"
    }

    public data object Available : Status() {
        override val value: kotlin.String = "AVAILABLE"
    }

    public data object Deleting : Status() {
        override val value: kotlin.String = "DELETING"
    }

    public data object Modifying : Status() {
        override val value: kotlin.String = "MODIFYING"
    }

    public data object Updating : Status() {
        override val value: kotlin.String = "UPDATING"
    }

    public data object Deleted : Status() {
        override val value: kotlin.String = "DELETED"
    }

    public data object Failed : Status() {
        override val value: kotlin.String = "FAILED"
    }

    /**
     * Multi-word names keep their underscores in value. UpdatingDeploymentType.value is
     * "UPDATING_DEPLOYMENT_TYPE", and fromValue("UPDATING DEPLOYMENT TYPE") would give SdkUnknown.
     */
    public data object UpdatingDeploymentType : Status() {
        override val value: kotlin.String = "UPDATING_DEPLOYMENT_TYPE"
    }

    public data object UpdatingInstanceType : Status() {
        override val value: kotlin.String = "UPDATING_INSTANCE_TYPE"
    }

    public data object Maintenance : Status() {
        override val value: kotlin.String = "MAINTENANCE"
    }

    public data object Rebooting : Status() {
        override val value: kotlin.String = "REBOOTING"
    }

    public data object RebootFailed : Status() {
        override val value: kotlin.String = "REBOOT_FAILED"
    }

    /**
     * As a data class, SdkUnknown("X") equals another SdkUnknown("X"). It never equals any known
     * object, even when its text differs from a known value only in case.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Status()

    public companion object {
        public fun fromValue(value: kotlin.String): Status = when (value) {
            "CREATING" -> Creating
            "AVAILABLE" -> Available
            "DELETING" -> Deleting
            "MODIFYING" -> Modifying
            "UPDATING" -> Updating
            "DELETED" -> Deleted
            "FAILED" -> Failed
            "UPDATING_DEPLOYMENT_TYPE" -> UpdatingDeploymentType
            "UPDATING_INSTANCE_TYPE" -> UpdatingInstanceType
            "MAINTENANCE" -> Maintenance
            "REBOOTING" -> Rebooting
            "REBOOT_FAILED" -> RebootFailed
            else -> SdkUnknown(value)
        }

        /**
         * Lists the twelve known statuses in declaration order. A new status object has to be
         * added both here and in fromValue, or one of them would miss it.
         */
        public fun values(): kotlin.collections.List<Status> = listOf(Creating, Available, Deleting, Modifying, Updating, Deleted, Failed, UpdatingDeploymentType, UpdatingInstanceType, Maintenance, Rebooting, RebootFailed)
    }
}
