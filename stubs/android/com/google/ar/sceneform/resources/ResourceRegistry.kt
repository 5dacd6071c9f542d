// Stand-in for Sceneform's ResourceRegistry (the AR renderer's registry of loaded resources),
// which no Maven repository that the build reaches serves. The app only creates registries.
package com.google.ar.sceneform.resources

class ResourceRegistry<T>
