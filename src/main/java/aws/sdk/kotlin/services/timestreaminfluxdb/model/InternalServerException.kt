package aws.sdk.kotlin.services.timestreaminfluxdb.model

/**
 * The request processing has failed because of an unknown error, exception or failure.
 */
public class InternalServerException(message: kotlin.String?) : aws.sdk.kotlin.services.timestreaminfluxdb.model.TimestreamInfluxDbException(message)
