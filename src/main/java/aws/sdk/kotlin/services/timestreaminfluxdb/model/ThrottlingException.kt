package aws.sdk.kotlin.services.timestreaminfluxdb.model

/**
 * The request was denied due to request throttling.
 */
public class ThrottlingException(message: kotlin.String?) : aws.sdk.kotlin.services.timestreaminfluxdb.model.TimestreamInfluxDbException(message)
