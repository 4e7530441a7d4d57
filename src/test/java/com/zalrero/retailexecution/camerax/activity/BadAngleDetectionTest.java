package com.zalrero.retailexecution.camerax.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job #35's natives: the camera screen loads opencv_java4 and tx-native-lib; badAngleDetection gives a shelf line's tilt in degrees. */
@RunWith(RobolectricTestRunner.class)
public class BadAngleDetectionTest {

    @Test
    public void tiltOfTheShelfLines() {
        SnapshotCameraActivity camera = Robolectric.buildActivity(SnapshotCameraActivity.class).get(); // loads both libraries
        assertEquals(0, camera.badAngleDetection(new Mat(120, 160, CvType.CV_8UC3, new Scalar(128, 128, 128)).nativeObj), 0.01); // no edges
        assertEquals(0, camera.badAngleDetection(shelf(0).nativeObj), 1);
        assertEquals(10, camera.badAngleDetection(shelf(10).nativeObj), 1);
        assertEquals(10, camera.badAngleDetection(shelf(-10).nativeObj), 1);
    }

    /** A light image with three dark shelf edges tilted by the given degrees. */
    private static Mat shelf(double degrees) {
        Mat image = new Mat(300, 400, CvType.CV_8UC3, new Scalar(230, 230, 230));
        double rise = Math.tan(Math.toRadians(degrees)) * 400;
        for (int y = 60; y < 300; y += 90) {
            Imgproc.line(image, new Point(0, y), new Point(399, y - rise), new Scalar(20, 20, 20), 6, Imgproc.LINE_AA);
        }
        return image;
    }
}
