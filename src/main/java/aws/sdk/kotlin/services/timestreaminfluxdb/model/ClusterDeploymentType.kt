/*
 * Maps the wire string for a cluster deployment type to a typed value, which gives the string back
 * through value. fromValue keeps any string other than "MULTI_NODE_READ_REPLICAS" as SdkUnknown
 * instead of failing, and values() lists only the known case.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

public sealed class ClusterDeploymentType {
    public abstract val value: kotlin.String

    public data object MultiNodeReadReplicas : ClusterDeploymentType() {
        override val value: kotlin.String = "MULTI_NODE_READ_REPLICAS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ClusterDeploymentType()

    public companion object {
        public fun fromValue(value: kotlin.String): ClusterDeploymentType = when (value) {
            "MULTI_NODE_READ_REPLICAS" -> MultiNodeReadReplicas
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ClusterDeploymentType> = listOf(MultiNodeReadReplicas)
    }
}
