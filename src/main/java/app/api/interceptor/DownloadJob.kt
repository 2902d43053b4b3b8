package app.api.interceptor

// The download step of the junk-DB chain. The fetch step before it keeps no answer from the server and clears
// `enabled`, so there is nothing to download here: the step hands the options on to the junk-count log.
class DownloadJob : DownloadCallback {
    override fun intercept(request: DownloadRequest) {
        request.deliver(request.options)
    }
}
