package com.calvizo.calvizoCommonsKit.models

/**
 * The parameters of a quick delivery API request.
 */
class ApiParams
