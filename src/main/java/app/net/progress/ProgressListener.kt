package app.net.progress

interface ProgressListener {

    /**
     * 每次读取缓存中 更新进度
     * @param bytesRead 本次读取的字节数
     * @param totalBytesRead 已读取的总字节数
     * @param contentLength 总字节数
     */
    fun update(bytesRead:Long, totalBytesRead:Long, contentLength:Long)

    /**
     * 完成
     */
    fun onComplete(success: Boolean)

    /**
     * 关闭
     */
    fun onClose()

    /**
     * 失败
     */
    fun onFailed(t: Throwable)
}
