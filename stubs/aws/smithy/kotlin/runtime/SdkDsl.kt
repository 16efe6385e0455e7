// Stand-in for the outside runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * Marks the model builders' DSL scope.
 */
@DslMarker
public annotation class SdkDsl

/**
 * Base of the service's exceptions. setAseErrorMetadata records the error code, message and
 * response here.
 */
public open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null
        internal set
    public var errorMessage: String? = null
        internal set
    public var response: HttpResponse? = null
        internal set
}
