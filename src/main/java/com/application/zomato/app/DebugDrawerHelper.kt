package com.application.zomato.app

/**
 * The debug drawer's helper that the network headers are built with; it keeps what the drawer
 * shows about the app's requests.
 */
class DebugDrawerHelper
