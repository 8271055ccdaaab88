// Stand-in for RxHttp 2.x's CacheReadFailedException: ONLY_CACHE found no fresh reply.
package rxhttp.wrapper.exception

import java.io.IOException

class CacheReadFailedException(message: String) : IOException(message)
