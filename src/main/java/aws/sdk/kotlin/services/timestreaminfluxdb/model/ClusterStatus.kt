/*
 * Turns a cluster status string into one of six known objects, or into an SdkUnknown that keeps
 * the text, so value always returns the string that was read.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

public sealed class ClusterStatus {
    public abstract val value: kotlin.String

    public data object Creating : ClusterStatus() {
        override val value: kotlin.String = "CREATING"
    }

    public data object Updating : ClusterStatus() {
        override val value: kotlin.String = "UPDATING"
    }

    public data object Deleting : ClusterStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public data object Available : ClusterStatus() {
        override val value: kotlin.String = "AVAILABLE"
    }

    public data object Failed : ClusterStatus() {
        override val value: kotlin.String = "FAILED"
    }

    public data object Deleted : ClusterStatus() {
        override val value: kotlin.String = "DELETED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ClusterStatus()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "available" becomes SdkUnknown("available"), not
         * Available, and two unknowns with the same text are equal because SdkUnknown is a data
         * class.
         */
        public fun fromValue(value: kotlin.String): ClusterStatus = when (value) {
            "CREATING" -> Creating
            "UPDATING" -> Updating
            "DELETING" -> Deleting
            "AVAILABLE" -> Available
            "FAILED" -> Failed
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }

        /**
         * SdkUnknown is left out, so code that loops over these six must still handle an unknown
         * status.
         */
        public fun values(): kotlin.collections.List<ClusterStatus> = listOf(Creating, Updating, Deleting, Available, Failed, Deleted)
    }
}
