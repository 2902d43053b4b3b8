/*
 * Plain JVM tests with no Android runner. Gson parses a config reply into ApiResponse of
 * OnlineConfigBean through a TypeToken, and ApiResponseException keeps the fields it is built
 * with.
 */
package com.tz.gg.appproxy.config

import app.auth.session.ApiResponse
import app.auth.session.OnlineConfigBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigModelsTest {
    @Test
    fun e43_theConfigReplyParsesIntoItsModels() {
        val json = """{"code":200,"status":"ok","data":{"winMsg":[{"msgId":"7","msgType":"clean","text1":"done"}],
            "splashCfg":{"lottery":true},"msgCfg":{"newsFirstAd":2,"newsFont":0}}}"""
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds an
        // OnlineConfigBean for data instead of a map.
        val type = object : TypeToken<ApiResponse<OnlineConfigBean>>() {}.type
        val reply: ApiResponse<OnlineConfigBean> = Gson().fromJson(json, type)
        val config = reply.getData()!!

        assertEquals(200, reply.getCode())
        // One win message, with msgId read into id, msgType into cateType and text1 kept as is.
        val msg = config.getWinMsg()!!.single()
        assertEquals("7", msg.id)
        assertEquals("clean", msg.cateType)
        assertEquals("done", msg.text1)
        assertTrue(config.splashCfg!!.isLottery)
        assertEquals(2, config.msgCfg!!.newsFirstAd)
        // This reply, with code 200 and all three sections present, must count as valid.
        assertTrue(config.isValid())
    }

    @Test
    fun e43_anApiErrorKeepsTheServersCodeAndMessage() {
        // Arguments in order: message, response code, server message.
        val error = ApiResponseException("failed", 503, "busy")

        assertEquals(503, error.respCode)
        assertEquals("busy", error.respMsg)
        assertEquals("failed", error.message)
    }
}
