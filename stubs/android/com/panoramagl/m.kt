// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: a
// panorama that a view shows.
package com.panoramagl

interface m
