package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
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
 *   page: {"status": "success", "header": {<the parameters>, "buttons": [{"text": "Help", "click_action"
 *   opening zomato://chat with the parameters as its query}]}, "results": [{"key", "value"} each]}.
 * - GET /zfe/transactions?<parameters>: {"status": "success", "results": [{"key": "Transaction of
 *   <key>", "value"} for each parameter], "has_more": false}.
 * - POST /zfe/onboarding ({"res_id", ...}): {"status": "success", "header": {<the parameters>},
 *   "results": [the meal plan, {"button": {"text": "Order from restaurant <res_id>", "click_action"
 *   opening zomato://restaurant/<res_id>}}]}; without a res_id, 400.
 * - POST /user/users/sendMessage: takes a chat message and answers it as taken:
 *   {"success": true, "message_id", "session_id": <its conversation>, "timestamp", "message": <its text>}.
 * - GET /user/users/location?lat=&lon=&conversationId=: answers the map image of that point,
 *   {"success": true, "url": ".../placeholder/location_<lat>_<lon>"}, with an empty url for a point
 *   off the map (latitude beyond 90 or longitude beyond 180).
 * - POST /user/users/csat ({"conversationId", "rating", "comment"}): takes a rating of a
 *   conversation, 1 to 5 with its conversation, answering {"success": true, "rating"}; else 400.
 * - POST /user/media/upload (multipart: key, contentType, file): keeps the file under its key and
 *   answers {"success": true, "key", "uploadId"}.
 * - GET /chat/media/<key>: answers the bytes of the file uploaded under that key.
 * - POST /user/media/completeUpload ({"listOfCompletedParts": [{key, uploadId, contentType,
 *   caption}]}): completes the upload when every part was uploaded under its key and upload id:
 *   {"success", "internalMessageId": "media-<first key>", "session", "timestamp", "message": <caption>}.
 * - POST /user/bot: takes a reply to a bot question, keeps it and answers
 *   {"success": true, "internalMessageId": <its messageId>, "message": <its text>}.
 * - POST /user/users/sendMultimediaMessage (an email: messageId, conversationId, caption,
 *   listOfCompletedParts): sends it when every part was uploaded, answered as completeUpload is,
 *   with "internalMessageId": "email-<messageId>" and "session": <its conversation>.
 * - POST /builder/user/bot (the same, with the bot journey's ids): answers the node's api call,
 *   {"custom_data": {"success": <every part uploaded and a journeyId given>, "message": <caption>}}.
 * - POST /auth/renew_token ({"grant_type": "refresh_token", "refresh_token"}) and
 *   /auth/renew_token_legacy ({"access_token"}): answer a newly made {"access_token"} (with a new
 *   "refresh_token" for the first) for a token that this server issued, else 401.
 * - POST /builder/user/journeyResponse (a chat message): answers {"custom_data": {"success": true,
 *   "message": <its message, or the text of a text message>}} for a message with its id and
 *   conversation, else 400; a text "a or b" is offered as the options ["a", "b"].
 * - POST /dining/res_page_v2 (the restaurant page's parameters as a JSON object of strings, with
 *   "res_id"): answers one part of the page, built from the parameters: {"status": "success",
 *   "header": [a snippet titled with the res_id], "results": [a snippet titled "<key>: <value>" for
 *   each other parameter], "page_config": {"bg_color": {"type": <the bg_color parameter>}} when one is
 *   sent}. The page has two parts: a request without "postback_params" gets the first, with
 *   "has_more": true and "postback_params": "part=2"; one with them gets the last, "has_more": false.
 *   Without a res_id it answers 400. Each snippet is {"snippet_data": {"title": {"text"}}}.
 * - POST /dining/res_page_v2/story ({"res_id", "story_id"}): answers the action that opens that story
 *   collection, {"status": "success", "click_action": {"type": "open_story", "data": {"res_id",
 *   "story_id", "stories": [three pages, "type_2", "type_4" and "type_6", each {"type", "duration": 5,
 *   "image": {"url": ".../placeholder/story_<res_id>_<story_id>_<n>"}}]}}}, else 400.
 * - POST /dining/zomato_pay/v3/cart ({"res_id", "amount"?}): answers the pay-bill page of that
 *   restaurant: {"status": "success", "toolbar_title": {"text": "Pay bill at <res_id>"},
 *   "header_title": {"text": "Bill amount: <amount>"} (or "Enter the bill amount" without one),
 *   "results": [a snippet titled "<key>: <value>" for each parameter], "top_sticky_snippet": a
 *   snippet titled "Restaurant <res_id>", "bottom_button": {"text": "Pay <amount>"} (only with an
 *   amount)}. Without a res_id it answers 400.
 * - POST /user/drawer ({"user_id", other parameters}): answers the user's drawer page, built from
 *   the parameters: "header" {"title": "User <user_id>", "subtitle": "ID <user_id>", "cta_text",
 *   "click_action" opening zomato://user/<user_id>}, "sections": a row
 *   "<key>: <value>" for each parameter, and "menu_section": a row titled with each key, tagged with
 *   its value; a user_id row opens zomato://user/<user_id>; "top_container" and "bottom_container":
 *   {"title": "Profile of User <user_id>"} and "ZFE of User <user_id>", opening zomato://user/<user_id>
 *   and zomato://zfe?user_id=<user_id>. Without a user_id it answers 400.
 * - POST /money/home ({"page", other parameters}): answers {"status": "success", "results": [a row
 *   "<key>: <value>" for each parameter, a user_id row opening zomato://user/<user_id>], "location_header_pill":
 *   {"right_pill": {"tooltip": {"tooltip_data": {"data": {"title": "New on <page>"}}}}}}; without a
 *   page, 400.
 * - GET /search/autosuggest?q=&postback_params=&filters=: answers the suggestions for the query in two
 *   parts, {"query", "results", "has_more", "postback_params"}: the first (no postback_params) is a
 *   snippet titled with the query, with "has_more": true and "postback_params": "part=2"; the last is a
 *   snippet titled "<key>: <value>" for each applied filter (filters: a JSON object), "has_more": false.
 *   Without a query it answers 400.
 * - POST /order/menu ({"res_id"}): answers that restaurant's menu, {"restaurant": {"id": <res_id>,
 *   "name": "Restaurant <res_id>"}, "tabs": [{"id": "delivery", "categories": [{"id": "<res_id>-c1",
 *   "name": "Dishes of <res_id>", "items": [three dishes, {"id": "<res_id>-<n>", "name": "Dish <n> of
 *   <res_id>", "in_stock": <false for the third>}]}, and "Drinks of <res_id>" ("-c2", "Drink <n>")]}]},
 *   and "promos": [{"title": {"text": "Refer a friend to Restaurant <res_id>"},
 *   "image_container": {"images": [two images]}, "click_action": a deeplink to
 *   zomato://referral/MENU<res_id>}], "order_promos": [{"title": {"text": "Save at Restaurant <res_id>"},
 *   "voucher_code": "SAVE<res_id>", "button": {"text": "Copy", "click_action": {"type":
 *   "copy_to_clipboard"}}}], a "res_card" (the restaurant's two photos and rating, opening
 *   zomato://restaurant/<res_id>), a "cart_preference" (a "Pure veg delivery" checkbox) and "header": {"bottom_button": {"text": "Checkout from Restaurant <res_id>"},
 *   "bottom_button_suffix_icon": {"code": "e824"}}, and "customisation_tabs": [two tabs,
 *   {"id": "<res_id>-t<n>", "title": {"text": "Option <n> of <res_id>"}, "triangle": {"direction":
 *   "north", "color": {"type": "blue", "tint": "500"}}}]; without a numeric res_id it answers 400.
 * - POST /dining/gallery ({"res_id", "photo_ids": [...]}): answers the photos of those ids, {"status":
 *   "success", "photos": [{"id", "url": ".../placeholder/dining/gallery/<res_id>/<id>"} for each id]}; without a
 *   res_id, 400.
 * - POST /order/group_order ({"group_order_id"}): answers {"header": {"title": "Group order <id>",
 *   "subtitle": "Ordering together", "image_container": {"title": "Members of <id>", "images": [one
 *   image]}, "bottom_container": {"title": "Cart of <id>", "button": "Invite to <id>", "checkout_button":
 *   "Checkout <id>"}}}; without a non-blank group_order_id it answers 400.
 * - POST /restaurant/obp ({"res_id"}): answers the restaurant's page, {"sections": [{"header": {"title":
 *   "Restaurant <res_id>"}, "items": [a "title_description_button" item ("About <res_id>", "Page of
 *   restaurant <res_id>", a button "Order from <res_id>" opening zomato://restaurant/<res_id>) and a
 *   "title_description_list" item ("Details", one row "Id: <res_id>")]}]}; without a non-blank res_id
 *   it answers 400.
 * - POST /dine/checkout_cart ({"res_id", "session_id", other parameters}): answers the table's
 *   checkout cart, {"title": {"text": "Bill of table <session_id>"}, "subtitle": {"text": "Restaurant
 *   <res_id>"}, "results": [a row "<key>: <value>" for each other parameter], "cart_button": {"title":
 *   {"text": "Pay for table <session_id>"}}}; without a res_id or session_id, 400.
 * - POST /quick_delivery/pdp ({"product_id"}): answers the product page, {"title": "Product <id>",
 *   "variants": [three, {"product_id": <id * 10 + n>, "name": "Product <id>, variant <n>",
 *   "available_qty": "<n> x 500 g"}]}; without a numeric product_id it answers 400.
 * - POST /order/delivery_instructions ({"res_id", "order_id", "address_id", "layout_source"}, any of
 *   the ids): answers {"status": "success", "title": {"text": "Delivery instructions for <address_id,
 *   else order_id, else res_id>"}, "instructions": [{"id": <key>, "text": {"text": "<key>: <value>"},
 *   "is_selected": false} for each parameter], "save_button": {"text": "Save for <that id>"}}; without
 *   any of the three ids, 400.
 * - POST /order/delivery_instructions/audio (multipart, part "audio"): keeps the recording as
 *   media "instruction_<n>" and answers {"status": "success", "audio_url": ".../chat/media/instruction_<n>"};
 *   without a non-empty part, 400.
 * - POST /auth/login ({"login_source"}): signs in a PHONE or EMAIL login of the device that sends it
 *   (header X-Android-Id); the first sign-in of that source and device makes a new user id, and each
 *   one issues an access and a refresh token, kept for the user: {"user_id", "access_token",
 *   "refresh_token", "show_notification_permission_screen": <true for a new user>}; another source, 401.
 * - POST /user/edit_profile ({"name"?, "email"?}): keeps the fields for the user whose access token
 *   the header X-Access-Token carries, {"status": "success", "user_id", <the kept fields>}; else 401.
 * - /money/home also answers "res_cards": [a card titled "Dine with <page>", subtitled "Restaurant
 *   <res_id>", opening zomato://restaurant/<res_id>, for the res_id of the menu last served], none before.
 * - POST /payments/status ({"transaction_id"}): answers {"status": "success", "transaction_id",
 *   "payment_status": "unpaid", "message": "Payment <id> is not received"}: it confirms no payment.
 *   Without a transaction_id, 400.
 * - POST /payments/default_payment_method ({"service_type", "version"}): answers {"status": "success",
 *   "payment_method": null}: it keeps no saved method.
 * - POST /order/promo ({"res_id", "promo_code", "amount"}): applies a code that the menu offers,
 *   "SAVE<res_id>": {"status": "success", "discount": <a tenth of the amount>}; any other, 400.
 * - POST /v2/order/<order_id>/cancel (form: order_cancellation_reason_id, cancellable): answers
 *   {"status": "success", "order_id", "order_cancellation_reason_id"}; without a numeric reason, 400.
 * - POST /reviews/write (form: res_id, rating, other fields): keeps the review of a restaurant (numeric
 *   res_id above 0, rating 1 to 5) and answers {"status": "success", "message"}; else 400.
 * - POST /order/delivery_instructions/save (the fetch's id, "instructions": [checked ids], "audio_url"):
 *   keeps them under that id and answers {"status": "success", "message"}; later fetches for that id
 *   answer those instructions checked and "audio_upload_url": <audio_url>. Without an id, 400.
 * - GET /placeholder/<name>: the image of every image URL above, one plain grey square (PNG).
 * - GET /terms and /privacy: the about page's legal pages, an HTML page titled with the page's name.
 * - GET /reviews/feedback?review_id=: answers {"status": "success", "review_id", "title": {"text":
 *   "Feedback on review <review_id>"}}; without a review_id, 400.
 */
object ApiServer {

    const val PORT = 8181

    private var server: HttpServer? = null
    private val events = JsonArray()
    private val media = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()
    private val botReplies = JsonArray()
    private val accounts = java.util.concurrent.ConcurrentHashMap<String, Int>()
    private val tokens = java.util.concurrent.ConcurrentHashMap<String, Int>()
    private val profiles = java.util.concurrent.ConcurrentHashMap<Int, JsonObject>()
    private val reviews = JsonArray()
    private val keptInstructions = java.util.concurrent.ConcurrentHashMap<String, JsonObject>()
    @Volatile private var lastMenuResId: Int? = null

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
            createContext("/zfe/transactions") { exchange -> exchange.use { zfeTransactions(it) } }
            createContext("/zfe/onboarding") { exchange -> exchange.use { zfeOnboarding(it) } }
            createContext("/user/users/sendMessage") { exchange -> exchange.use { chatSendMessage(it) } }
            createContext("/user/users/location") { exchange -> exchange.use { chatLocation(it) } }
            createContext("/user/users/csat") { exchange -> exchange.use { chatCsat(it) } }
            createContext("/user/media/upload") { exchange -> exchange.use { chatUpload(it) } }
            createContext("/chat/media/") { exchange -> exchange.use { chatMedia(it) } }
            createContext("/user/media/completeUpload") { exchange -> exchange.use { chatCompleteUpload(it) } }
            createContext("/user/bot") { exchange -> exchange.use { chatBot(it) } }
            createContext("/user/users/sendMultimediaMessage") { exchange -> exchange.use { chatMultimedia(it) } }
            createContext("/builder/user/bot") { exchange -> exchange.use { builderBot(it) } }
            createContext("/auth/renew_token") { exchange -> exchange.use { renewToken(it) } }
            createContext("/builder/user/journeyResponse") { exchange -> exchange.use { journeyResponse(it) } }
            createContext("/dining/res_page_v2") { exchange -> exchange.use { diningResPage(it) } }
            createContext("/search/autosuggest") { exchange -> exchange.use { autoSuggest(it) } }
            createContext("/dining/res_page_v2/story") { exchange -> exchange.use { diningResPageStory(it) } }
            createContext("/user/drawer") { exchange -> exchange.use { userDrawer(it) } }
            createContext("/money/home") { exchange -> exchange.use { moneyHome(it) } }
            createContext("/order/menu") { exchange -> exchange.use { orderMenu(it) } }
            createContext("/dining/gallery") { exchange -> exchange.use { diningGallery(it) } }
            createContext("/dining/zomato_pay/v3/cart") { exchange -> exchange.use { zomatoPayCart(it) } }
            createContext("/order/group_order") { exchange -> exchange.use { groupOrder(it) } }
            createContext("/restaurant/obp") { exchange -> exchange.use { restaurantObp(it) } }
            createContext("/quick_delivery/pdp") { exchange -> exchange.use { quickDeliveryPdp(it) } }
            createContext("/dine/checkout_cart") { exchange -> exchange.use { dineCheckoutCart(it) } }
            createContext("/notification/track") { exchange -> exchange.use { notificationTrack(it) } }
            createContext("/order/delivery_instructions") { exchange -> exchange.use { deliveryInstructions(it) } }
            createContext("/order/delivery_instructions/audio") { exchange -> exchange.use { deliveryInstructionAudio(it) } }
            createContext("/auth/login") { exchange -> exchange.use { login(it) } }
            createContext("/user/edit_profile") { exchange -> exchange.use { editProfile(it) } }
            createContext("/payments/status") { exchange -> exchange.use { paymentStatus(it) } }
            createContext("/payments/default_payment_method") { exchange -> exchange.use { defaultPaymentMethod(it) } }
            createContext("/order/promo") { exchange -> exchange.use { orderPromo(it) } }
            createContext("/v2/order/") { exchange -> exchange.use { cancelOrder(it) } }
            createContext("/reviews/write") { exchange -> exchange.use { reviewsWrite(it) } }
            createContext("/order/delivery_instructions/save") { exchange -> exchange.use { deliveryInstructionsSave(it) } }
            createContext("/placeholder/") { exchange -> exchange.use { send(it, "image/png", placeholderPng) } }
            createContext("/terms") { exchange -> exchange.use { legalPage(it) } }
            createContext("/privacy") { exchange -> exchange.use { legalPage(it) } }
            createContext("/reviews/feedback") { exchange -> exchange.use { reviewFeedback(it) } }
            start()
        }
    }

    /**
     * The events received so far.
     */
    @JvmStatic
    fun receivedEvents(): JsonArray = synchronized(events) { events.deepCopy() }

    /**
     * The replies to bot questions received so far.
     */
    @JvmStatic
    fun receivedBotReplies(): JsonArray = synchronized(botReplies) { botReplies.deepCopy() }

    /**
     * The profile fields kept for a user.
     */
    @JvmStatic
    fun profileOf(userId: Int): JsonObject? = profiles[userId]?.deepCopy()

    /**
     * The reviews received so far.
     */
    @JvmStatic
    fun receivedReviews(): JsonArray = synchronized(reviews) { reviews.deepCopy() }

    private fun chatBot(exchange: HttpExchange) {
        val reply = jsonBody(exchange)
        synchronized(botReplies) { botReplies.add(reply) }
        reply(exchange, 200, JsonObject().apply {
            addProperty("success", true)
            add("internalMessageId", reply["messageId"])
            add("message", reply["text"])
        })
    }

    private fun jumboEvents(exchange: HttpExchange) {
        when (exchange.requestMethod) {
            "POST" -> {
                val payload = jsonBody(exchange)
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
        val params = postBody(exchange) ?: return
        val results = JsonArray()
        params.entrySet().forEach { (key, value) ->
            results.add(JsonObject().apply {
                addProperty("key", key)
                add("value", value)
            })
        }
        val query = params.entrySet().joinToString("&") { (key, value) -> "$key=${value.asString}" }
        val help = JsonObject().apply {
            addProperty("text", "Help")
            add("click_action", deeplink("zomato://chat?$query"))
        }
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            add("header", params.deepCopy().apply { add("buttons", JsonArray().apply { add(help) }) })
            add("results", results)
        })
    }

    private fun zfeTransactions(exchange: HttpExchange) {
        val results = JsonArray()
        exchange.requestURI.rawQuery?.split("&")?.forEach { pair ->
            val (key, value) = pair.split("=", limit = 2).map { java.net.URLDecoder.decode(it, "UTF-8") } + ""
            results.add(JsonObject().apply {
                addProperty("key", "Transaction of $key")
                addProperty("value", value)
            })
        }
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            add("results", results)
            addProperty("has_more", false)
        })
    }

    private fun zfeOnboarding(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        val resId = params["res_id"]?.asString ?: return reply(exchange, 400, error("res_id is required"))
        val button = JsonObject().apply {
            addProperty("text", "Order from restaurant $resId")
            add("click_action", deeplink("zomato://restaurant/$resId"))
        }
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            add("header", params)
            add("results", JsonArray().apply { add(JsonObject().apply { add("button", button) }) })
        })
    }

    private fun chatSendMessage(exchange: HttpExchange) {
        val message = jsonBody(exchange)
        reply(exchange, 200, JsonObject().apply {
            addProperty("success", true)
            add("message_id", message["messageId"])
            add("session_id", message["conversationId"])
            addProperty("timestamp", System.currentTimeMillis())
            add("message", message["text"])
        })
    }

    private fun chatLocation(exchange: HttpExchange) {
        val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
        val lat = query["lat"]?.toDoubleOrNull()
        val lon = query["lon"]?.toDoubleOrNull()
        if (lat == null || lon == null) return reply(exchange, 400, error("lat and lon are required"))
        val onMap = Math.abs(lat) <= 90 && Math.abs(lon) <= 180
        reply(exchange, 200, JsonObject().apply {
            addProperty("success", true)
            addProperty("url", if (onMap) placeholder(exchange, "location_${lat}_$lon") else "")
        })
    }

    private fun chatCsat(exchange: HttpExchange) {
        val csat = postBody(exchange) ?: return
        val rating = csat["rating"]?.takeIf { it.isJsonPrimitive }?.asInt
        if (rating == null || rating !in 1..5 || csat["conversationId"] == null) {
            return reply(exchange, 400, error("a rating from 1 to 5 of a conversation is required"))
        }
        reply(exchange, 200, JsonObject().apply {
            addProperty("success", true)
            addProperty("rating", rating)
        })
    }

    private fun chatUpload(exchange: HttpExchange) {
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = "--" + type.substringAfter("boundary=", "")
        val body = exchange.requestBody.readBytes()
        val parts = HashMap<String, ByteArray>()
        val text = String(body, Charsets.ISO_8859_1)
        text.split(boundary).filter { "\r\n\r\n" in it }.forEach { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1) ?: return@forEach
            parts[name] = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        val key = parts["key"]?.let { String(it) } ?: return reply(exchange, 400, error("no key"))
        val file = parts["file"] ?: return reply(exchange, 400, error("no file"))
        media[key] = file
        reply(exchange, 200, JsonObject().apply {
            addProperty("success", true)
            addProperty("key", key)
            addProperty("uploadId", "upload-$key")
        })
    }

    /** The body's parts, and whether every one was uploaded under its key and upload id. */
    private fun uploadedParts(body: JsonObject): Pair<List<JsonObject>, Boolean> {
        val parts = body.getAsJsonArray("listOfCompletedParts")?.map { it.asJsonObject }.orEmpty()
        return parts to (parts.isNotEmpty() && parts.all { part ->
            val key = part["key"]?.asString
            key != null && media.containsKey(key) && part["uploadId"]?.asString == "upload-$key"
        })
    }

    private fun chatMultimedia(exchange: HttpExchange) {
        val body = jsonBody(exchange)
        reply(exchange, 200, JsonObject().apply {
            addProperty("success", uploadedParts(body).second)
            addProperty("internalMessageId", "email-" + body["messageId"]?.asString)
            add("session", body["conversationId"])
            addProperty("timestamp", System.currentTimeMillis())
            add("message", body["caption"])
        })
    }

    private fun builderBot(exchange: HttpExchange) {
        val body = jsonBody(exchange)
        reply(exchange, 200, JsonObject().apply {
            add("custom_data", JsonObject().apply {
                addProperty("success", uploadedParts(body).second && body.has("journeyId"))
                add("message", body["caption"])
            })
        })
    }

    private fun renewToken(exchange: HttpExchange) {
        val body = jsonBody(exchange)
        val legacy = exchange.requestURI.path.endsWith("_legacy")
        val given = if (legacy) body["access_token"] else body["refresh_token"]?.takeIf { body["grant_type"]?.asString == "refresh_token" }
        val userId = given?.asString?.let { tokens[it] } ?: return reply(exchange, 401, error("not a token of this server"))
        reply(exchange, 200, JsonObject().apply {
            addProperty("access_token", issueToken(userId))
            if (!legacy) addProperty("refresh_token", issueToken(userId))
        })
    }

    private fun issueToken(userId: Int) = java.util.UUID.randomUUID().toString().also { tokens[it] = userId }

    private fun login(exchange: HttpExchange) {
        val source = (postBody(exchange) ?: return)["login_source"]?.asString
        val device = exchange.requestHeaders.getFirst("X-Android-Id").orEmpty()
        if (source !in listOf("PHONE", "EMAIL")) return reply(exchange, 401, error("no $source sign-in here"))
        val isNew = !accounts.containsKey("$source/$device")
        val userId = accounts.computeIfAbsent("$source/$device") { accounts.size + 1 }
        reply(exchange, 200, JsonObject().apply {
            addProperty("user_id", userId)
            addProperty("access_token", issueToken(userId))
            addProperty("refresh_token", issueToken(userId))
            addProperty("show_notification_permission_screen", isNew)
        })
    }

    private fun editProfile(exchange: HttpExchange) {
        val fields = postBody(exchange) ?: return
        val userId = tokens[exchange.requestHeaders.getFirst("X-Access-Token").orEmpty()] ?: return reply(exchange, 401, error("not signed in"))
        val profile = profiles.computeIfAbsent(userId) { JsonObject() }
        fields.entrySet().forEach { (key, value) -> profile.add(key, value) }
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            addProperty("user_id", userId)
            profile.entrySet().forEach { (key, value) -> add(key, value) }
        })
    }

    private fun journeyResponse(exchange: HttpExchange) {
        val body = jsonBody(exchange)
        if (!body.has("messageId") || !body.has("conversationId")) {
            return reply(exchange, 400, error("messageId and conversationId are required"))
        }
        reply(exchange, 200, JsonObject().apply {
            add("custom_data", JsonObject().apply {
                addProperty("success", true)
                // A text message ({"text"}) is answered with its text.
                val message = body["message"]
                val text = if (message?.isJsonObject == true) message.asJsonObject["text"] else message
                add("message", text)
                val options = text?.takeIf { it.isJsonPrimitive }?.asString?.split(" or ")?.takeIf { it.size > 1 }
                options?.let { add("options", JsonArray().apply { it.forEach { option -> add(option) } }) }
            })
        })
    }

    private fun diningResPage(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        val resId = params["res_id"]?.asString ?: return reply(exchange, 400, error("res_id is required"))
        val isFirstPart = !params.has("postback_params")
        fun snippet(title: String) = JsonObject().apply {
            add("snippet_data", JsonObject().apply {
                add("title", JsonObject().apply { addProperty("text", title) })
            })
        }
        val results = JsonArray()
        params.entrySet().filter { it.key != "res_id" && it.key != "postback_params" }.forEach { (key, value) ->
            results.add(snippet("$key: ${value.asString}"))
        }
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            add("header", JsonArray().apply { add(snippet(resId)) })
            add("results", results)
            params["bg_color"]?.let { color ->
                add("page_config", JsonObject().apply {
                    add("bg_color", JsonObject().apply { add("type", color) })
                })
            }
            addProperty("has_more", isFirstPart)
            if (isFirstPart) addProperty("postback_params", "part=2")
        })
    }

    private fun zomatoPayCart(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        val resId = params["res_id"]?.asString ?: return reply(exchange, 400, error("res_id is required"))
        val amount = params["amount"]?.asString
        fun snippet(title: String) = JsonObject().apply {
            add("snippet_data", JsonObject().apply { add("title", text(title)) })
        }
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            add("toolbar_title", text("Pay bill at $resId"))
            add("header_title", text(if (amount != null) "Bill amount: $amount" else "Enter the bill amount"))
            add("results", JsonArray().apply {
                params.entrySet().forEach { (key, value) -> add(snippet("$key: ${value.asString}")) }
            })
            add("top_sticky_snippet", snippet("Restaurant $resId"))
            if (amount != null) add("bottom_button", JsonObject().apply { addProperty("text", "Pay $amount") })
        })
    }

    private fun notificationTrack(exchange: HttpExchange) {
        val params = exchange.requestBody.reader().readText().split("&").filter { "=" in it }.associate {
            it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val id = params["notification_id"]?.takeIf { it.isNotBlank() } ?: return reply(exchange, 400, error("notification_id is required"))
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            addProperty("message", "${params["action"]} tracked for $id")
        })
    }

    private fun autoSuggest(exchange: HttpExchange) {
        val params = queryParams(exchange)
        val query = params["q"]?.takeIf { it.isNotBlank() } ?: return reply(exchange, 400, error("q is required"))
        val isFirstPart = params["postback_params"] == null
        fun snippet(title: String) = JsonObject().apply {
            add("snippet_data", JsonObject().apply { add("title", JsonObject().apply { addProperty("text", title) }) })
        }
        val results = JsonArray()
        if (isFirstPart) results.add(snippet(query))
        else params["filters"]?.let { JsonParser.parseString(it).asJsonObject.entrySet() }?.forEach { (key, value) ->
            results.add(snippet("$key: ${if (value.isJsonPrimitive) value.asString else value}"))
        }
        reply(exchange, 200, JsonObject().apply {
            addProperty("query", query)
            add("results", results)
            addProperty("has_more", isFirstPart)
            if (isFirstPart) addProperty("postback_params", "part=2")
        })
    }

    private fun orderMenu(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        val resId = params["res_id"]?.asString?.toIntOrNull() ?: return reply(exchange, 400, error("res_id is required"))
        lastMenuResId = resId
        reply(exchange, 200, JsonObject().apply {
            add("restaurant", JsonObject().apply {
                addProperty("id", resId)
                addProperty("name", "Restaurant $resId")
            })
            add("tabs", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", "delivery")
                    add("categories", JsonArray().apply {
                        listOf("Dishes" to "Dish", "Drinks" to "Drink").forEachIndexed { c, (category, dish) -> add(JsonObject().apply {
                            addProperty("id", "$resId-c${c + 1}")
                            addProperty("name", "$category of $resId")
                            add("items", JsonArray().apply {
                                (1..3).forEach { n ->
                                    add(JsonObject().apply {
                                        addProperty("id", "$resId-${3 * c + n}")
                                        addProperty("name", "$dish $n of $resId")
                                        addProperty("in_stock", n < 3)
                                    })
                                }
                            })
                        }) }
                    })
                })
            })
            add("promos", JsonArray().apply {
                add(JsonObject().apply {
                    add("title", JsonObject().apply { addProperty("text", "Refer a friend to Restaurant $resId") })
                    add("image_container", JsonObject().apply {
                        add("images", JsonArray().apply {
                            (1..2).forEach { n -> add(JsonObject().apply { addProperty("url", placeholder(exchange, "order/menu/$resId/promo_$n")) }) }
                        })
                    })
                    add("click_action", JsonObject().apply {
                        addProperty("type", "deeplink")
                        add("data", JsonObject().apply { addProperty("url", "zomato://referral/MENU$resId") })
                    })
                })
            })
            add("res_card", JsonObject().apply {
                add("title", text("Photos of Restaurant $resId"))
                add("rating", JsonObject().apply { addProperty("rating", 4.2) })
                add("media_carousel", JsonArray().apply {
                    (1..2).forEach { n ->
                        add(JsonObject().apply {
                            add("media_content", JsonObject().apply {
                                addProperty("type", "image")
                                add("data", JsonObject().apply { addProperty("url", placeholder(exchange, "order/menu/$resId/photo_$n")) })
                            })
                        })
                    }
                })
                add("click_action", deeplink("zomato://restaurant/$resId"))
            })
            add("cart_preference", JsonObject().apply {
                add("title_data", text("Pure veg delivery"))
                add("checkbox_data", JsonObject().apply {
                    add("text", text("Send my order with a veg-only rider"))
                    addProperty("is_checked", false)
                })
            })
            add("order_promos", JsonArray().apply {
                add(JsonObject().apply {
                    add("title", JsonObject().apply { addProperty("text", "Save at Restaurant $resId") })
                    addProperty("voucher_code", "SAVE$resId")
                    add("button", JsonObject().apply {
                        addProperty("text", "Copy")
                        add("click_action", JsonObject().apply { addProperty("type", "copy_to_clipboard") })
                    })
                })
            })
            add("header", JsonObject().apply {
                add("bottom_button", JsonObject().apply { addProperty("text", "Checkout from Restaurant $resId") })
                add("bottom_button_suffix_icon", JsonObject().apply { addProperty("code", "e824") })
            })
            add("customisation_tabs", JsonArray().apply {
                (1..2).forEach { n ->
                    add(JsonObject().apply {
                        addProperty("id", "$resId-t$n")
                        add("title", text("Option $n of $resId"))
                        add("triangle", JsonObject().apply {
                            addProperty("direction", "north")
                            add("color", JsonObject().apply { addProperty("type", "blue"); addProperty("tint", "500") })
                        })
                    })
                }
            })
        })
    }

    private fun diningGallery(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        val resId = params["res_id"]?.takeIf { !it.isJsonNull }?.asString ?: return reply(exchange, 400, error("res_id is required"))
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            add("photos", JsonArray().apply {
                params.getAsJsonArray("photo_ids")?.forEach { id ->
                    add(JsonObject().apply {
                        add("id", id)
                        addProperty("url", placeholder(exchange, "dining/gallery/$resId/${id.asString}"))
                    })
                }
            })
        })
    }

    private fun diningResPageStory(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        if (!params.has("res_id") || !params.has("story_id")) {
            return reply(exchange, 400, error("res_id and story_id are required"))
        }
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            add("click_action", JsonObject().apply {
                addProperty("type", "open_story")
                add("data", JsonObject().apply {
                    add("res_id", params["res_id"])
                    add("story_id", params["story_id"])
                    add("stories", JsonArray().apply {
                        listOf("type_2", "type_4", "type_6").forEachIndexed { i, type ->
                            add(JsonObject().apply {
                                addProperty("type", type)
                                addProperty("duration", 5)
                                add("image", JsonObject().apply {
                                    val name = "story_${params["res_id"].asString}_${params["story_id"].asString}_${i + 1}"
                                    addProperty("url", placeholder(exchange, name))
                                })
                            })
                        }
                    })
                })
            })
        })
    }

    private fun text(text: String) = JsonObject().apply { addProperty("text", text) }

    private fun deeplink(url: String) = JsonObject().apply {
        addProperty("type", "deeplink")
        add("data", JsonObject().apply { addProperty("url", url) })
    }

    private fun userDrawer(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        val userId = params["user_id"]?.asString ?: return reply(exchange, 400, error("user_id is required"))
        val sections = JsonArray()
        val menu = JsonArray()
        params.entrySet().forEach { (key, value) ->
            sections.add(JsonObject().apply {
                add("title", text("$key: ${value.asString}"))
                add("click_action", screenLink(key, value.asString))
            })
            menu.add(JsonObject().apply {
                addProperty("id", key)
                add("title", text(key))
                add("tag", JsonObject().apply { add("title", text(value.asString)) })
                add("click_action", screenLink(key, value.asString))
            })
        }
        reply(exchange, 200, JsonObject().apply {
            add("header", JsonObject().apply {
                add("title", text("User $userId"))
                add("subtitle", text("ID $userId"))
                add("cta_text", text("View profile"))
                add("click_action", deeplink("zomato://user/$userId"))
                add("top_container", JsonObject().apply {
                    add("title", text("Profile of User $userId"))
                    add("click_action", deeplink("zomato://user/$userId"))
                })
                add("bottom_container", JsonObject().apply {
                    add("title", text("ZFE of User $userId"))
                    add("click_action", deeplink("zomato://zfe?user_id=$userId"))
                })
            })
            add("sections", sections)
            add("menu_section", menu)
        })
    }

    private fun moneyHome(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        if (!params.has("page")) return reply(exchange, 400, error("page is required"))
        val results = JsonArray()
        params.entrySet().forEach { (key, value) ->
            results.add(JsonObject().apply {
                add("title", text("$key: ${value.asString}"))
                add("click_action", screenLink(key, value.asString))
            })
        }
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            add("results", results)
            val tooltip = JsonObject().apply { add("data", JsonObject().apply { add("title", text("New on ${params["page"].asString}")) }) }
            add("location_header_pill", JsonObject().apply {
                add("right_pill", JsonObject().apply { add("tooltip", JsonObject().apply { add("tooltip_data", tooltip) }) })
            })
            add("res_cards", JsonArray().apply {
                lastMenuResId?.let { resId ->
                    add(JsonObject().apply {
                        add("title", text("Dine with ${params["page"].asString}"))
                        add("subtitle", text("Restaurant $resId"))
                        add("click_action", deeplink("zomato://restaurant/$resId"))
                    })
                }
            })
        })
    }

    private fun deliveryInstructions(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        val id = listOf("address_id", "order_id", "res_id").firstNotNullOfOrNull { params[it]?.asString }
            ?: return reply(exchange, 400, error("res_id, order_id or address_id is required"))
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            add("title", text("Delivery instructions for $id"))
            add("instructions", JsonArray().apply {
                params.entrySet().forEach { (key, value) ->
                    add(JsonObject().apply {
                        addProperty("id", key)
                        add("text", text("$key: ${value.asString}"))
                        addProperty("is_selected", keptInstructions[id]?.getAsJsonArray("instructions")?.contains(JsonPrimitive(key)) == true)
                    })
                }
            })
            add("audio_upload_url", keptInstructions[id]?.get("audio_url"))
            add("save_button", JsonObject().apply { addProperty("text", "Save for $id") })
        })
    }

    private fun deliveryInstructionsSave(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        val id = listOf("address_id", "order_id", "res_id").firstNotNullOfOrNull { params.remove(it)?.asString }
            ?: return reply(exchange, 400, error("res_id, order_id or address_id is required"))
        keptInstructions[id] = params
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            addProperty("message", "Delivery instructions saved for $id")
        })
    }

    private fun reviewsWrite(exchange: HttpExchange) {
        val review = exchange.requestBody.reader().readText().split("&").filter { "=" in it }.associate {
            it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val resId = review["res_id"]?.toIntOrNull()
        if (resId == null || resId <= 0 || review["rating"]?.toIntOrNull() !in 1..5) {
            return reply(exchange, 400, error("a res_id and a rating from 1 to 5 are required"))
        }
        synchronized(reviews) { reviews.add(JsonObject().apply { review.forEach { (key, value) -> addProperty(key, value) } }) }
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            addProperty("message", "Review of $resId saved")
        })
    }

    private fun deliveryInstructionAudio(exchange: HttpExchange) {
        val boundary = "--" + exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "")
        val text = String(exchange.requestBody.readBytes(), Charsets.ISO_8859_1)
        val audio = text.split(boundary).firstOrNull { "name=\"audio\"" in it.substringBefore("\r\n\r\n") }
            ?.substringAfter("\r\n\r\n")?.removeSuffix("\r\n")?.takeIf { it.isNotEmpty() }
            ?: return reply(exchange, 400, error("no audio"))
        val key = "instruction_${media.size}"
        media[key] = audio.toByteArray(Charsets.ISO_8859_1)
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            addProperty("audio_url", "http://127.0.0.1:${exchange.localAddress.port}/chat/media/$key")
        })
    }

    private fun chatCompleteUpload(exchange: HttpExchange) {
        val body = jsonBody(exchange)
        val (parts, complete) = uploadedParts(body)
        reply(exchange, 200, JsonObject().apply {
            addProperty("success", complete)
            addProperty("internalMessageId", parts.firstOrNull()?.get("key")?.asString?.let { "media-$it" })
            addProperty("session", "")
            addProperty("timestamp", System.currentTimeMillis())
            add("message", parts.firstOrNull()?.get("caption"))
        })
    }

    private fun chatMedia(exchange: HttpExchange) {
        val bytes = media[exchange.requestURI.path.removePrefix("/chat/media/")]
            ?: return reply(exchange, 404, error("no such media"))
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun groupOrder(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        val id = params["group_order_id"]?.asString?.takeIf { it.isNotBlank() } ?: return reply(exchange, 400, error("group_order_id is required"))
        fun text(value: String) = JsonObject().apply { addProperty("text", value) }
        reply(exchange, 200, JsonObject().apply {
            add("header", JsonObject().apply {
                add("title", text("Group order $id"))
                add("subtitle", text("Ordering together"))
                add("image_container", JsonObject().apply {
                    add("title", text("Members of $id"))
                    add("images", JsonArray().apply { add(JsonObject().apply { addProperty("url", placeholder(exchange, "group_order/$id/member")) }) })
                })
                add("bottom_container", JsonObject().apply {
                    add("title", text("Cart of $id"))
                    add("button", text("Invite to $id"))
                    add("checkout_button", text("Checkout $id"))
                })
            })
        })
    }

    private fun restaurantObp(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        val id = params["res_id"]?.asString?.takeIf { it.isNotBlank() } ?: return reply(exchange, 400, error("res_id is required"))
        fun text(value: String) = JsonObject().apply { addProperty("text", value) }
        fun titled(type: String, title: String) = JsonObject().apply {
            addProperty("type", type)
            add("title", text(title))
        }
        val about = titled("title_description_button", "About $id").apply {
            add("description", text("Page of restaurant $id"))
            add("button", JsonObject().apply {
                addProperty("text", "Order from $id")
                add("click_action", JsonObject().apply {
                    addProperty("type", "deeplink")
                    add("data", JsonObject().apply { addProperty("url", "zomato://restaurant/$id") })
                })
            })
        }
        val details = titled("title_description_list", "Details").apply {
            add("items", JsonArray().apply { add(JsonObject().apply { add("title", text("Id")); add("description", text(id)) }) })
        }
        reply(exchange, 200, JsonObject().apply {
            add("sections", JsonArray().apply {
                add(JsonObject().apply {
                    add("header", JsonObject().apply { add("title", text("Restaurant $id")) })
                    add("items", JsonArray().apply { add(about); add(details) })
                })
            })
        })
    }

    private fun dineCheckoutCart(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        val resId = params.remove("res_id")?.asString?.takeIf { it.isNotBlank() }
        val session = params.remove("session_id")?.asString?.takeIf { it.isNotBlank() }
        if (resId == null || session == null) return reply(exchange, 400, error("res_id and session_id are required"))
        fun text(value: String) = JsonObject().apply { addProperty("text", value) }
        reply(exchange, 200, JsonObject().apply {
            add("title", text("Bill of table $session"))
            add("subtitle", text("Restaurant $resId"))
            add("results", JsonArray().apply {
                params.entrySet().forEach { (key, value) ->
                    add(JsonObject().apply {
                        add("title", text("$key: ${value.asString}"))
                        add("click_action", screenLink(key, value.asString))
                    })
                }
            })
            add("cart_button", JsonObject().apply { add("title", text("Pay for table $session")) })
        })
    }

    private fun quickDeliveryPdp(exchange: HttpExchange) {
        val params = jsonBody(exchange)
        val id = params["product_id"]?.asString?.toIntOrNull() ?: return reply(exchange, 400, error("no product_id"))
        reply(exchange, 200, JsonObject().apply {
            addProperty("title", "Product $id")
            add("variants", JsonArray().apply {
                for (n in 1..3) add(JsonObject().apply {
                    addProperty("product_id", id * 10 + n)
                    addProperty("name", "Product $id, variant $n")
                    addProperty("available_qty", "$n x 500 g")
                })
            })
        })
    }

    private fun paymentStatus(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        val id = params["transaction_id"]?.takeIf { !it.isJsonNull }?.asString ?: return reply(exchange, 400, error("transaction_id is required"))
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            addProperty("transaction_id", id)
            addProperty("payment_status", "unpaid")
            addProperty("message", "Payment $id is not received")
        })
    }

    private fun defaultPaymentMethod(exchange: HttpExchange) {
        postBody(exchange) ?: return
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            add("payment_method", null)
        })
    }

    private fun orderPromo(exchange: HttpExchange) {
        val params = postBody(exchange) ?: return
        val resId = params["res_id"]?.asString?.toIntOrNull()
        val code = params["promo_code"]?.asString
        if (resId == null || code != "SAVE$resId") return reply(exchange, 400, error("$code is not a code of Restaurant $resId"))
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            addProperty("discount", (params["amount"]?.asDouble ?: 0.0) / 10)
        })
    }

    private fun cancelOrder(exchange: HttpExchange) {
        val orderId = exchange.requestURI.path.removePrefix("/v2/order/").removeSuffix("/cancel")
        if (exchange.requestMethod != "POST" || !exchange.requestURI.path.endsWith("/cancel")) return reply(exchange, 404, error("not found"))
        val form = exchange.requestBody.reader().readText().split('&').associate {
            java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val reasonId = form["order_cancellation_reason_id"]?.toIntOrNull() ?: return reply(exchange, 400, error("a reason is required"))
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            addProperty("order_id", orderId)
            addProperty("order_cancellation_reason_id", reasonId)
        })
    }

    /** The URL under which this server serves the placeholder image named [name]. */
    private fun placeholder(exchange: HttpExchange, name: String) = "http://127.0.0.1:${exchange.localAddress.port}/placeholder/$name"

    private val placeholderPng: ByteArray by lazy {
        val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 64, 64, IntArray(64 * 64) { 0xBDBDBD }, 0, 64)
        java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** The link of the screen that a parameter names (a user's profile), or null when none does. */
    private fun screenLink(key: String, value: String) = if (key == "user_id") deeplink("zomato://user/$value") else null

    private fun legalPage(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/")
        send(exchange, "text/html; charset=utf-8", "<html><head><title>$name</title></head><body><h1>$name</h1></body></html>".toByteArray())
    }

    private fun reviewFeedback(exchange: HttpExchange) {
        val reviewId = queryParams(exchange)["review_id"]?.takeIf { it.isNotBlank() } ?: return reply(exchange, 400, error("review_id is required"))
        reply(exchange, 200, JsonObject().apply {
            addProperty("status", "success")
            addProperty("review_id", reviewId)
            add("title", text("Feedback on review $reviewId"))
        })
    }

    /** The request's query parameters, decoded. */
    private fun queryParams(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }.associate {
            it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }

    private fun send(exchange: HttpExchange, type: String, bytes: ByteArray, code: Int = 200) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun jsonBody(exchange: HttpExchange): JsonObject =
        JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject

    /**
     * The JSON body of a POST; any other method is answered 405 and gives null.
     */
    private fun postBody(exchange: HttpExchange): JsonObject? {
        if (exchange.requestMethod != "POST") {
            reply(exchange, 405, error("method not allowed"))
            return null
        }
        return jsonBody(exchange)
    }

    private fun error(message: String) = JsonObject().apply {
        addProperty("status", "failed")
        addProperty("message", message)
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonObject) =
        send(exchange, "application/json", body.toString().toByteArray(), code)
}
