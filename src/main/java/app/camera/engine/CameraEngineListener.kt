/*
 * Empty marker interface that CameraEngine implements; it declares no methods.
 */
package app.camera.engine

interface CameraEngineListener
