// Stand-in for the outside runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * The error code and message read from an error response.
 */
public data class ErrorDetails(val code: String?, val message: String?)

/**
 * The same response around a body that was already read.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

/**
 * Records the error's code, message and response on the exception.
 */
public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails? = null) {
    this.response = response
    errorCode = errorDetails?.code
    errorMessage = errorDetails?.message
}
