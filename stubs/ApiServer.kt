package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on this machine
 * that serves only the endpoints that a built job calls, and answers from what it is sent.
 * The app's base URL (string resource api_base_url) points at it: http://127.0.0.1:8181/.
 *
 * - POST /jumbo/events: takes a payload of tracked events ({"header", "events": [...], "app"}),
 *   keeps its events and answers {"status": "success", "received": <their count>}.
 * - GET /jumbo/events: answers {"events": [...]}, every event received so far.
 * - POST /zfe/dashboard: takes the page's parameters as a JSON object of strings and answers the
 *   page: {"status": "success", "header": {<the parameters>}, "results": [{"key", "value"} each]}.
 */
object ApiServer {

    const val PORT = 8181

    private var server: HttpServer? = null
    private val events = JsonArray()

    /**
     * Starts the server once for this process; later calls do nothing.
     */
    @JvmStatic
    @Synchronized
    fun start(port: Int = PORT) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/jumbo/events") { exchange -> exchange.use { jumboEvents(it) } }
            createContext("/zfe/dashboard") { exchange -> exchange.use { zfeDashboard(it) } }
            start()
        }
    }

    /**
     * The events received so far.
     */
    @JvmStatic
    fun receivedEvents(): JsonArray = synchronized(events) { events.deepCopy() }

    private fun jumboEvents(exchange: HttpExchange) {
        when (exchange.requestMethod) {
            "POST" -> {
                val payload = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
                val received = payload.getAsJsonArray("events") ?: return reply(exchange, 400, error("no events"))
                synchronized(events) { events.addAll(received) }
                reply(exchange, 200, JsonObject().apply {
                    addProperty("status", "success")
                    addProperty("received", received.size())
                })
            }
            "GET" -> reply(exchange, 200, JsonObject().apply { add("events", receivedEvents()) })
            else -> reply(exchange, 405, error("method not allowed"))
        }
    }

    private fun zfeDashboard(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return reply(exchange, 405, error("method not allowed"))
        val params = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
        val results = JsonArray()
        params.entrySet().forEach { (key, value) ->
            results.add(JsonObject().apply {
                addProperty("key", key)
                add("value", value)
            })
        }
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            add("header", params)
            add("results", results)
        })
    }

    private fun error(message: String) = JsonObject().apply {
        addProperty("status", "failed")
        addProperty("message", message)
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
