package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLES30;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class GlUtils {

    /**
     * Extract a thumbnail from video
     */
    public static Bitmap extractThumbnail(@NonNull Context context, @NonNull Uri videoUri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(context, videoUri);
            bitmap = retriever.getFrameAtTime(-1);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            return null;
        }
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        int maxSize = Math.max(width, height);
        int maxThumbnailSize = 512;
        if (maxSize > maxThumbnailSize) {
            float ratio = maxThumbnailSize / (float) maxSize;
            int targetWidth = Math.round(width * ratio);
            int targetHeight = Math.round(height * ratio);
            bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        }
        return bitmap;
    }

    public static int compileShaderFromRaw(@NonNull Context context,
                                           int type,
                                           int shaderRawId) throws RuntimeException {
        InputStream inputStream = context.getResources().openRawResource(shaderRawId);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

        String line;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        String shader = stringBuilder.toString();

        int shaderId = GLES30.glCreateShader(type);
        if (shaderId != 0) {
            GLES30.glShaderSource(shaderId, shader);
            GLES30.glCompileShader(shaderId);
            int[] compileStatus = new int[1];
            GLES30.glGetShaderiv(shaderId, GLES30.GL_COMPILE_STATUS, compileStatus, 0);
            if (compileStatus[0] == 0) {
                String s = GLES30.glGetShaderInfoLog(shaderId);
                GLES30.glDeleteShader(shaderId);
                throw new RuntimeException(s);
            }
            return shaderId;
        } else {
            throw new RuntimeException("Failed to create shader");
        }
    }

    public static int compileShaderFromRawGLES20(@NonNull Context context,
                                           int type,
                                           int shaderRawId) throws RuntimeException {
        InputStream inputStream = context.getResources().openRawResource(shaderRawId);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

        String line;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        String shader = stringBuilder.toString();

        int shaderId = GLES20.glCreateShader(type);
        if (shaderId != 0) {
            GLES20.glShaderSource(shaderId, shader);
            GLES20.glCompileShader(shaderId);
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            if (compileStatus[0] == 0) {
                String s = GLES20.glGetShaderInfoLog(shaderId);
                GLES20.glDeleteShader(shaderId);
                throw new RuntimeException(s);
            }
            return shaderId;
        } else {
            throw new RuntimeException("Failed to create shader");
        }
    }

    public static int linkProgram(int vertShader, int fragShader) throws RuntimeException {
        int programId = GLES30.glCreateProgram();
        if (programId == 0) {
            throw new RuntimeException("Failed to create program");
        }
        GLES30.glAttachShader(programId, vertShader);
        GLES30.glAttachShader(programId, fragShader);
        GLES30.glLinkProgram(programId);
        int[] linkStatus = new int[1];
        GLES30.glGetProgramiv(programId, GLES30.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] == 0) {
            String programInfoLog = GLES30.glGetProgramInfoLog(programId);
            GLES30.glDeleteProgram(programId);
            throw new RuntimeException(programInfoLog);
        }
        return programId;
    }

    public static int linkProgramGLES20(int vertShader, int fragShader) throws RuntimeException {
        int programId = GLES20.glCreateProgram();
        if (programId == 0) {
            throw new RuntimeException("Failed to create program");
        }
        GLES20.glAttachShader(programId, vertShader);
        GLES20.glAttachShader(programId, fragShader);
        GLES20.glLinkProgram(programId);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] == 0) {
            String programInfoLog = GLES20.glGetProgramInfoLog(programId);
            GLES20.glDeleteProgram(programId);
            throw new RuntimeException(programInfoLog);
        }
        return programId;
    }
}
