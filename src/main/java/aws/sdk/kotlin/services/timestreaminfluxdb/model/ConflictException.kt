package aws.sdk.kotlin.services.timestreaminfluxdb.model

/**
 * The request conflicts with an existing resource.
 */
public class ConflictException(message: kotlin.String?) : aws.sdk.kotlin.services.timestreaminfluxdb.model.TimestreamInfluxDbException(message)
