/* tx-native-lib: the app's own native code. badAngleDetection takes the address of an OpenCV Mat
 * (an 8-bit image as Imgcodecs.imread gives it) and returns the horizontal deviation in degrees: how far
 * the image's dominant near-horizontal edges (shelf lines) are tilted from the horizontal. */
#include <jni.h>
#include <math.h>
#include <stdint.h>

/* The leading fields of cv::Mat (OpenCV 4), read without OpenCV's headers. */
struct Mat {
    int flags, dims, rows, cols;
    unsigned char *data;
    const unsigned char *datastart, *dataend, *datalimit;
    void *allocator, *u;
    int *size;
    size_t *step;
};

JNIEXPORT jdouble JNICALL
Java_com_zalrero_retailexecution_camerax_activity_SnapshotCameraActivity_badAngleDetection(JNIEnv *env, jobject self, jlong address) {
    const struct Mat *m = (const struct Mat *) (intptr_t) address;
    if (m == NULL || m->data == NULL || m->dims != 2 || (m->flags & 7) != 0) return 0;
    int channels = ((m->flags >> 3) & 511) + 1;
    size_t step = m->step[0];
    double sxx = 0, syy = 0, sxy = 0;
#define GREY(x, y) ((double) m->data[(size_t) (y) * step + (size_t) (x) * channels])
    for (int y = 1; y < m->rows - 1; y++) {
        for (int x = 1; x < m->cols - 1; x++) {
            double gx = GREY(x + 1, y - 1) + 2 * GREY(x + 1, y) + GREY(x + 1, y + 1)
                      - GREY(x - 1, y - 1) - 2 * GREY(x - 1, y) - GREY(x - 1, y + 1);
            double gy = GREY(x - 1, y + 1) + 2 * GREY(x, y + 1) + GREY(x + 1, y + 1)
                      - GREY(x - 1, y - 1) - 2 * GREY(x, y - 1) - GREY(x + 1, y - 1);
            double magnitude = sqrt(gx * gx + gy * gy);
            /* An edge counts when it is strong and runs within 45 degrees of the horizontal. */
            if (magnitude < 100 || fabs(gy) <= fabs(gx)) continue;
            sxx += gx * gx / magnitude;
            syy += gy * gy / magnitude;
            sxy += gx * gy / magnitude;
        }
    }
    if (syy == 0) return 0;
    /* The mean gradient direction of those edges (structure tensor), which is normal to the lines. */
    double normal = 0.5 * atan2(2 * sxy, sxx - syy) * 180 / M_PI;
    return fabs(fabs(normal) - 90);
}
