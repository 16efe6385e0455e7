package aws.sdk.kotlin.services.timestreaminfluxdb.model

/**
 * The requested resource was not found or does not exist.
 */
public class ResourceNotFoundException(message: kotlin.String?) : aws.sdk.kotlin.services.timestreaminfluxdb.model.TimestreamInfluxDbException(message)
