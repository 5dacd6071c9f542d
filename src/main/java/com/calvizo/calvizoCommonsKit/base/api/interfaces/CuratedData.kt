package com.calvizo.calvizoCommonsKit.base.api.interfaces

/**
 * A response curated into the rows that a list shows.
 */
interface CuratedData
