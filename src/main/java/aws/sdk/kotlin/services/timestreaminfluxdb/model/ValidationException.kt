package aws.sdk.kotlin.services.timestreaminfluxdb.model

/**
 * The input fails to satisfy the constraints specified by the service.
 */
public class ValidationException(message: kotlin.String?) : aws.sdk.kotlin.services.timestreaminfluxdb.model.TimestreamInfluxDbException(message)
