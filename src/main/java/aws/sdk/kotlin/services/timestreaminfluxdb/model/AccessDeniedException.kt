package aws.sdk.kotlin.services.timestreaminfluxdb.model

/**
 * You do not have sufficient access to perform this action.
 */
public class AccessDeniedException(message: kotlin.String?) : aws.sdk.kotlin.services.timestreaminfluxdb.model.TimestreamInfluxDbException(message)
