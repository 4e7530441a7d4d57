/*
 * Turns an ARCore Frame into a ScanFrame snapshot. The snapshot holds the camera projection and
 * pose matrices, the texture intrinsics, the world points hit at the four surface corners, and
 * each point-cloud point with its projected surface pixel. buildFrameData does this work, calling
 * hitTest for the corners and projectToScreen for each point. getPointCloud is a lighter path that
 * returns only world coordinates keyed by point id. A failure while reading the point cloud is
 * logged, and the points gathered up to that moment are kept.
 */
package app.ar.camera

import android.opengl.Matrix
import android.util.Size
import app.camera.imageprop.CloudPoint
import app.camera.imageprop.FrameCalibration
import app.camera.imageprop.ScanFrame
import com.google.ar.core.CameraIntrinsics
import com.google.ar.core.Frame
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.Point
import com.google.ar.core.PointCloud
import com.google.ar.core.Trackable
import timber.log.Timber
import java.nio.FloatBuffer
import java.nio.IntBuffer

class FrameProcessor {

    /**
     * One instance is filled in place and returned by every buildFrameData call, so a caller
     * holding an earlier result sees it overwritten.
     */
    private var frameData: ScanFrame

    init {
        frameData = ScanFrame()
    }

    fun getPointCloud(frame: Frame): MutableMap<String, List<Float>> {
        val cloudPoints: MutableMap<String, List<Float>> = mutableMapOf<String, List<Float>>()

        try {
            val pointCloud: PointCloud = frame.acquirePointCloud()
            val pcPoints: FloatBuffer = pointCloud.points
            val pcId: IntBuffer = pointCloud.ids
            var i: Int = 0;

            // ARCore packs four floats per point: x, y, z and a confidence. The fourth is read and
            // dropped to keep the buffer aligned, while ids holds one int per point in the same
            // order, indexed by i.
            while (pcPoints.hasRemaining()) {
                val x = pcPoints.get()
                val y = pcPoints.get()
                val z = pcPoints.get()
                pcPoints.get()

                val id: Int = pcId.get(i)
                // A repeated id overwrites the earlier entry.
                cloudPoints.put(id.toString(), listOf(x, y, z))
                i++
            }
            pointCloud.release();
        } catch (e: Exception) {
            Timber.e("Cannot get all the point cloud points: $e")
        }

        return cloudPoints
    }

    fun hitTest(frame: Frame, x: Float, y: Float): List<Float> {
        // Stays [0, 0, 0] when no hit lands on a plane or point, so the origin also stands for a
        // miss.
        var pos = listOf(0f,0f,0f)
        val hitResultList = frame.hitTest(x, y);

        // ARCore orders hits by distance, so the first plane or point taken here is the nearest
        // one.
        for (hit: HitResult in hitResultList) {
            val trackable: Trackable = hit.getTrackable();

            if ((trackable is Plane) || (trackable is Point)) {
                val point = hit.getHitPose()
                pos = listOf(point.tx(), point.ty(), point.tz())
                break
            }
        }
        return pos
    }

    /**
     * Projects the origin of mvp's model space to surface pixels. It divides by w, maps NDC from
     * -1..1 to 0..size, and flips y so that 0 is the top. Example: x/w = 0 and y/w = 0.5 on a
     * 1080x1920 surface give (540, 480).
     */
    fun projectToScreen(width: Int, height: Int, mvp: FloatArray): FloatArray {
        val ndcCoord: FloatArray = floatArrayOf(0f, 0f)
        val ndcCoord4: FloatArray = floatArrayOf(0f, 0f, 0f, 1f)
        val clipCoord: FloatArray = FloatArray(4)

        Matrix.multiplyMV(clipCoord, 0, mvp, 0, ndcCoord4, 0)
        clipCoord[0] = clipCoord[0] / clipCoord[3]
        clipCoord[1] = clipCoord[1] / clipCoord[3]
        ndcCoord[0] = (clipCoord[0] + 1f) / 2f * width
        ndcCoord[1] = (1 - clipCoord[1]) / 2f * height

        return ndcCoord
    }

    fun buildFrameData(frame: Frame, surfaceSize: Size, imageSize: Size): ScanFrame {
        val projectionMatrix: FloatArray = FloatArray(16)
        // The near and far planes are 0.001 and 1000. The 16 floats are column-major, so each list
        // of four below is one column.
        frame.camera.getProjectionMatrix(projectionMatrix, 0, 0.001f, 1000.0f)
        val projection: MutableList<List<Float>> = mutableListOf<List<Float>>()
        var pmw: FloatBuffer = FloatBuffer.wrap(projectionMatrix)

        while (pmw.hasRemaining()) {
            projection.add(
                listOf(
                    pmw.get(),
                    pmw.get(),
                    pmw.get(),
                    pmw.get()))
        }

        val intrinsics: MutableList<List<Float>> = mutableListOf<List<Float>>()
        val imageIntrinsics: CameraIntrinsics = frame.camera.textureIntrinsics
        val focalLength: FloatArray = imageIntrinsics.focalLength
        val principalPoint: FloatArray = imageIntrinsics.principalPoint

        // Each list is one column of the usual 3x3 camera matrix: fx and fy on the diagonal, and
        // the principal point in the third column.
        intrinsics.add(listOf(focalLength[0], 0f, 0f))
        intrinsics.add(listOf(0f, focalLength[1], 0f))
        intrinsics.add(listOf(principalPoint[0], principalPoint[1], 1f))

        val pMatrix: FloatArray = FloatArray(16)
        frame.camera.pose.toMatrix(pMatrix, 0)
        val transforms: MutableList<List<Float>> = mutableListOf<List<Float>>()
        pmw = FloatBuffer.wrap(pMatrix)

        while (pmw.hasRemaining()) {
            transforms.add(listOf(
                pmw.get(),
                pmw.get(),
                pmw.get(),
                pmw.get()))
        }

        val camera: FrameCalibration = FrameCalibration()
        val frameSize: IntArray = frame.camera.textureIntrinsics.imageDimensions

        // imageDimensions is (width, height); frameSize stores it swapped as (height, width).
        camera.frameSize = (listOf(frameSize.get(1), frameSize.get(0)))
        camera.projectionMatrix = projection
        camera.intrinsics = intrinsics
        camera.transforms = transforms

        frameData.camera = camera

        val w: Float = surfaceSize.width.toFloat()
        val h: Float = surfaceSize.height.toFloat()

        // The corners are taken in surface pixels, and each becomes the world hit point or [0, 0,
        // 0] on a miss.
        frameData.topLeft = hitTest(frame, 0f, 0f)
        frameData.topRight = hitTest(frame, w, 0f)
        frameData.bottomLeft = hitTest(frame, 0f, h)
        frameData.bottomRight = hitTest(frame, w, h)

        val cloudPoints = mutableListOf<CloudPoint>()

        try {
            val pointCloud: PointCloud = frame.acquirePointCloud()
            val pcPoints: FloatBuffer = pointCloud.points
            val pcId: IntBuffer = pointCloud.ids
            var i: Int = 0;

            val view = FloatArray(16)
            frame.camera.getViewMatrix(view, 0)

            while (pcPoints.hasRemaining()) {
                val x = pcPoints.get()
                val y = pcPoints.get()
                val z = pcPoints.get()
                pcPoints.get()

                val id: Int = pcId.get(i)

                // This is a translation-only model matrix in column-major order, placing the point
                // at (x, y, z).
                var mModelMatrix = floatArrayOf(
                    1.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 1.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 1.0f, 0.0f,
                    x, y, z, 1.0f
                )
                var mModelScratch: FloatArray = kotlin.FloatArray(16)
                var tempMatrix = FloatArray(16)
                var tempMatrix2 = FloatArray(16)
                var unityMatrix: FloatArray = FloatArray(16)

                // setIdentityM already yields the identity, so multiplying by unityMatrix leaves
                // the model matrix as it is.
                Matrix.setIdentityM(unityMatrix, 0)

                unityMatrix[0] = 1f
                unityMatrix[5] = 1f
                unityMatrix[10] = 1f

                // projection * view * model, used to map the world point onto the surface
                Matrix.multiplyMM(tempMatrix, 0, mModelMatrix, 0, unityMatrix, 0)
                Matrix.multiplyMM(tempMatrix2, 0, view, 0, tempMatrix, 0)
                Matrix.multiplyMM(mModelScratch, 0, projectionMatrix, 0, tempMatrix2, 0)


                // Because the model matrix carries the point's translation, projecting the local
                // origin lands on the point itself.
                val imagePoint = projectToScreen(surfaceSize.width, surfaceSize.height, mModelScratch)


                val cloudPoint = CloudPoint()
                cloudPoint.uid = id
                // toInt truncates the pixel coordinates toward zero.
                cloudPoint.image = listOf(
                    imagePoint[0].toInt(),
                    imagePoint[1].toInt())

                cloudPoint.world = listOf(x, y, z)
                cloudPoints.add(cloudPoint)

                i++
            }
            pointCloud.release();
        } catch (e: Exception) {
            Timber.e("Cannot get all the point cloud points: $e")
        }

        frameData.pointCloud = cloudPoints

        frameData.viewSize = listOf(surfaceSize.width, surfaceSize.height)
        frameData.xOffset = 0f
        frameData.yOffset = 0f
        // The height is converted to float first, so this is float division. Example: a 1440 px
        // tall image on a 1080 px wide surface gives about 1.333.
        frameData.ratio = imageSize.height.toFloat() / surfaceSize.width

        return frameData
    }
}
